package com.syrovo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Root of activity_drawer: the first child is the menu panel, the second the content. The menu
 * starts hidden, and toggleMenu() shows or hides it beside the content.
 */
public class MainLayout extends LinearLayout {

    private View menu;

    public MainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        menu = getChildAt(0);
        menu.setVisibility(View.GONE);
    }

    public boolean isMenuShown() {
        return menu.getVisibility() == View.VISIBLE;
    }

    public void toggleMenu() {
        menu.setVisibility(isMenuShown() ? View.GONE : View.VISIBLE);
    }
}
