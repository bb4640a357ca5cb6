/*
 * Stand-in for the Emojicon library's Emojicon (github.ankushsachdeva.emojicon), which no registry
 * serves: one emoji, as the text it inserts.
 */
package github.ankushsachdeva.emojicon.emoji;

public class Emojicon {
    private final String emoji;

    public Emojicon(String emoji) {
        this.emoji = emoji;
    }

    public String getEmoji() {
        return emoji;
    }
}
