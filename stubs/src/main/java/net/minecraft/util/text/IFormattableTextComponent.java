// Stand-in for the game's text that takes a style.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
}
