package com.belnovex.docupg;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's processor generates GlideApp from this module.
 */
@GlideModule
public final class DocUpgGlideModule extends AppGlideModule {
}
