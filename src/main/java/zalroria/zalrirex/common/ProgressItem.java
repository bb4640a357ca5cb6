/*
 * Plain holder for one colored band: a color resource id and its width percentage.
 */
package zalroria.zalrirex.common;

public class ProgressItem {

    public int color;

    public float progressItemPercentage;
}
