// Shim under the name the code calls (RoomMusicActivity's song click): runs the click's action once RxPermissions has the storage permissions.
package com.tbruyelle.rxpermissions2;

import android.Manifest;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.functions.Consumer;

public class ILil_2 implements Consumer<Runnable> {
    private final FragmentActivity activity;

    public ILil_2(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Runnable action) {
        new RxPermissions(activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        action.run();
                    } else {
                        Toast.makeText(activity, "需要存储权限", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
