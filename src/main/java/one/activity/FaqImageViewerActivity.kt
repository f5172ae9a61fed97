/*
 * Loads the image at the view model's URL, decoded no larger than the screen, and resizes the
 * photo view to suit the bitmap once it arrives. The branch is chosen by
 * AppCommonUtils.isTallRatio: tall images get a full-screen view anchored at the top, others a
 * full-width view whose height follows the bitmap's aspect ratio.
 */
package one.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.common.R
import me.gardavo.venus.module.common.databinding.ActivityFaqImageViewerBinding
import me.gardavo.venus.module.common.vm.FaqImageViewerVM

class FaqImageViewerActivity : BaseMVVMDefineActivity<FaqImageViewerVM, ActivityFaqImageViewerBinding>() {
    override fun initView2(savedInstanceState: Bundle?) {
        binding?.backButton?.setOnClickListener { onBack() }
        // With an empty or null URL nothing is requested and the view stays blank.
        if (!TextUtils.isEmpty(viewModel.imageUrl)) {
            ImageLoader.loadBitmap(WeApplicationContext.appContext(),viewModel.imageUrl,
                DensityUtil.screenWidth(),
                DensityUtil.screenHeight(),0,object: CustomTarget<Bitmap>(){
                    // The view's size and scale type are set before the bitmap is assigned.
                    override fun onResourceReady(bit: Bitmap, transition: Transition<in Bitmap>?) {
                        val width = bit.width
                        val height = bit.height
                        val isTall = AppCommonUtils.isTallRatio(width.toFloat(),height.toFloat())
                        val screenWidth = DensityUtil.screenWidth()
                        if (isTall) {
                            val layoutParams = binding?.photoView?.layoutParams
                            layoutParams?.width = screenWidth
                            layoutParams?.height = DensityUtil.screenHeight()
                            binding?.photoView?.layoutParams = layoutParams
                            // FIT_START scales the image to fit inside the screen-sized view and
                            // aligns it to the top.
                            binding?.photoView?.scaleType = ImageView.ScaleType.FIT_START
                        } else {
                            // Fit to screen width, keeping the image's aspect ratio
                            val layoutParams = binding?.photoView?.layoutParams
                            layoutParams?.width = screenWidth
                            // Height is screen width divided by the bitmap's width-to-height
                            // ratio: for a 1080px screen and a 2000x1000 bitmap the ratio is 2.0,
                            // giving 540px.
                            layoutParams?.height = (screenWidth / (width.toFloat() / height.toFloat())).toInt()
                            binding?.photoView?.layoutParams = layoutParams
                            // FIT_XY stretches to the view, which here already has the bitmap's
                            // proportions, so the image keeps its shape apart from integer
                            // rounding.
                            binding?.photoView?.scaleType = ImageView.ScaleType.FIT_XY
                        }
                        binding?.photoView?.setImageBitmap(bit)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_faq_image_viewer
    }

    override fun releaseResources() {
    }
}
