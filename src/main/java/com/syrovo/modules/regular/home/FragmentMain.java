package com.syrovo.modules.regular.home;

import com.syrovo.base.BaseFragment;

/**
 * Content fragment of FragmentActivityMaster, placed in activity_main_content_fragment. It has no
 * view of its own.
 */
public class FragmentMain extends BaseFragment {
}
