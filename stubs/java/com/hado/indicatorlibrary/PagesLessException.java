/*
 * Stand-in for the indicator library's PagesLessException (com.hado.indicatorlibrary), which no
 * registry serves: thrown by IndicatorView.setViewPager when the pager has no pages to show.
 */
package com.hado.indicatorlibrary;

public class PagesLessException extends Exception {

    public PagesLessException() {
        super("The ViewPager has no pages to indicate");
    }
}
