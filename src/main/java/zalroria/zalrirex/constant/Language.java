/*
 * Two-letter lowercase ISO 639-1 language codes, the form Locale.getLanguage() returns for these
 * languages.
 */
package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({Language.VIETNAMESE, Language.ENGLISH})
@Retention(RetentionPolicy.SOURCE)
public @interface Language {
    String VIETNAMESE = "vi";
    String ENGLISH = "en";
}
