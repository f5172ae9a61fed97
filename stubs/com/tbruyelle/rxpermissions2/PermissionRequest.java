// Replacement for RxPermissions (not served): the Observable of a permission request; asks when subscribed.
package com.tbruyelle.rxpermissions2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.List;

public class PermissionRequest<T> extends Observable<T> {
    interface Mapper<T> {
        List<T> map(List<Permission> results);
    }

    private final RxPermissions owner;
    private final String[] permissions;
    private final Mapper<T> mapper;

    PermissionRequest(RxPermissions owner, String[] permissions, Mapper<T> mapper) {
        this.owner = owner;
        this.permissions = permissions;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Disposable disposable = Disposables.empty();
        observer.onSubscribe(disposable);
        owner.ask(permissions, results -> {
            if (disposable.isDisposed()) {
                return;
            }
            for (T value : mapper.map(results)) {
                observer.onNext(value);
            }
            observer.onComplete();
        });
    }
}
