// Stand-in for the game's plain text.
package net.minecraft.util.text;

public class StringTextComponent implements IFormattableTextComponent {
    private final String text;
    private TextFormatting color;

    public StringTextComponent(String text) { this.text = text; }

    public IFormattableTextComponent func_240699_a_(TextFormatting color) {
        this.color = color;
        return this;
    }

    /**
     * Prints such as "[GOLD] hi", not the game's full component dump.
     */
    public String toString() { return color == null ? text : "[" + color + "] " + text; }
}
