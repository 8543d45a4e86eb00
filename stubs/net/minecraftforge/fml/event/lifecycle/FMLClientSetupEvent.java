// Stand-in for the host (Forge): posted on the MOD bus on a client; queued work runs after it.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable runnable) {
        work.add(runnable);
        // This future is never completed, unlike Forge, which completes it once the queued work
        // has run.
        return new CompletableFuture<>();
    }

    /** What the loader does on the main thread once every handler has run. */
    public void runQueuedWork() {
        work.forEach(Runnable::run);
    }
}
