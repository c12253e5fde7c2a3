// Minecraft stand-in: text, translated from the lang files; styles are ignored.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
    final StringBuilder text = new StringBuilder();
    public static Component literal(String text) { return new Component().append(text); }
    /**
     * Resolves at creation from the lang file named by the key's second dot-separated part, where
     * Minecraft translates at render time.
     */
    public static Component translatable(String key, Object... args) {
        var lang = Component.class.getResourceAsStream("/assets/" + key.split("\\.")[1] + "/lang/en_us.json");
        Object text = lang == null ? null : new com.google.gson.Gson().fromJson(new java.io.InputStreamReader(lang), java.util.Map.class).get(key);
        return literal(text == null ? key : String.format((String) text, args));
    }
    public Component append(Component other) { return append(other.toString()); }
    public Component append(String other) { text.append(other); return this; }
    public Component withStyle(ChatFormatting... styles) { return this; }
    public String toString() { return text.toString(); }
}
