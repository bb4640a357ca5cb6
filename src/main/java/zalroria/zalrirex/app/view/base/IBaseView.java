/*
 * Minimal view contract: any view must accept a Throwable to display.
 */
package zalroria.zalrirex.app.view.base;

public interface IBaseView {
    void showMessage(Throwable e);
}
