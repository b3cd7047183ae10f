/*
 * Callbacks every presenter-driven screen provides: hiding loading state and showing a toast.
 */
package app.base;

public interface BaseView {
    void hideLoading();

    void showToast(String str);
}
