/*
 * Tag module fragment that only swaps in the fragment_tag_module_of_park layout.
 */
package com.norrenex.app.ui.container.module.tag;

import com.norrenex.app.ink.R;

public final class TagModuleFragmentOfPark extends TagModuleFragment {
    public TagModuleFragmentOfPark() {
        super(R.layout.fragment_tag_module_of_park);
    }
}
