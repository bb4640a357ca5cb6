/*
 * Identifies a word by line and word index, compares positions by value, and steps back to the
 * preceding word across lines.
 */
package zalroria.zalrirex.app.view.lyrics;

import zalroria.zalrirex.data.session.response.Lyrics;

public class Position {
    public Integer line;
    public Integer word;

    public Position(int l, int w) {
        line = l;
        word = w;

    }

    @Override
    public boolean equals(Object o) {
        // The argument must be a Position; null or any other type throws.
        Position p = (Position) o;
        // compare boxed values by value, not by reference
        boolean sameLine = line == null ? p.line == null : line.equals(p.line);
        boolean sameWord = word == null ? p.word == null : word.equals(p.word);
        return sameLine && sameWord;
    }

    public Position getPreviousPosition(Lyrics lyrics) {
        try {
            if (word > 0) return new Position(line, word - 1);
            return new Position(line - 1, lyrics.lines.get(line - 1).words.size() - 1);
        } catch (Exception e) {
            return null;
        }
    }

}
