/*
 * Supplies a ViewPager with one page per drawable in images, currently two. Each page is a freshly
 * inflated slide_layout whose ImageView shows one drawable, and the page view itself serves as the
 * key object.
 */
package com.syrovo.modules.regular.home;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syrovo.R;

public class ViewPagerAdapter extends PagerAdapter {

    private Context context;
    private Integer[] images = {R.drawable.box1,R.drawable.box2};
    private LayoutInflater layoutInflater;

    public ViewPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key, so an identity check matches each view
        // to its page.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent means the root's layout attributes are not applied from the
        // container.
        View view = layoutInflater.inflate(R.layout.slide_layout, null);
        ImageView imageView = view.findViewById(R.id.imageView);
        imageView.setImageResource(images[position]);
        // Index 0 inserts the page first among the container's children.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
