// Stand-in for the host (Minecraft): the GUI font; the stand-in draws nothing.
package net.minecraft.client.gui;

public class Font {
}
