// Stand-in for the host (Forge): posted on the MOD bus of a client when particle providers are bound.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
}
