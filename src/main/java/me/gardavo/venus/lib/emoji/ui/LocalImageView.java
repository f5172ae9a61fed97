/*
 * Shows an image loaded by an ImageLoader bound to this view, from a file, a path, a resource id
 * or a URL. Each constructor calls init, so the loader exists once the view is built. setRoundSize
 * chooses whether later loads use the plain or the rounded loader call, and onDetachedFromWindow
 * releases the loader.
 */
package me.gardavo.venus.lib.emoji.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;

import me.gardavo.venus.lib.emoji.util.ImageLoader;

public class LocalImageView extends AppCompatImageView {
    private ImageLoader imageLoader;
    /**
     * Corner size for rounded loads; zero or any negative value keeps loads plain. It is only read
     * when a load starts, so set it before calling a load method.
     */
    private int roundSize = 0;

    public LocalImageView(Context context) {
        super(context);
        init();
    }

    public LocalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LocalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        imageLoader = new ImageLoader(this);
    }

    public void loadImageFile(File file) {
        // Clears the current drawable first so the old image does not stay on screen while the
        // file loads; the resource and URL loads skip this step.
        setImageResource(0);
        if (imageLoader != null) {
            if(roundSize <= 0) {
                imageLoader.loadFile(file);
            }else{
                imageLoader.loadFileRounded(file,roundSize);
            }

        }
    }

    public void loadImagePath(String filePath) {
        setImageResource(0);
        if (imageLoader != null) {
            if(roundSize <= 0) {
                imageLoader.loadPath(filePath, 0);
            }else{
                imageLoader.loadPathRounded(filePath,0,roundSize);
            }

        }
    }

    public void setRoundSize(int roundSize){
        this.roundSize = roundSize;
    }

    public void loadImageResource(int resourceId) {
        if (imageLoader != null) {
            if(roundSize <= 0) {
                imageLoader.loadResource(resourceId);
            }else{
                imageLoader.loadResourceRounded(resourceId,roundSize);
            }
        }
    }

    public void loadImageUrl(String url) {
        if (imageLoader != null) {
            if(roundSize <= 0) {
                imageLoader.loadUrl(url);
            }else{
                imageLoader.loadUrlRounded(url,roundSize);
            }
        }
    }



    @Override
    public void onDetachedFromWindow() {
        if (imageLoader != null) {
            // Lets the loader free its work once the view leaves the window, before the superclass
            // handles detachment.
            imageLoader.release();
        }
        super.onDetachedFromWindow();
    }
}
