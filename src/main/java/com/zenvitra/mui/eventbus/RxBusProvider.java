/*
 * One PublishSubject for the whole process, made serialized so send may be called from any thread.
 * Subscribers see only events sent after they subscribe, with no replay.
 */
package com.zenvitra.mui.eventbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus; AlertDialogFragment posts its button clicks here.
 */
public class RxBusProvider {

    private static final RxBusProvider INSTANCE = new RxBusProvider();

    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static RxBusProvider getInstance() {
        return INSTANCE;
    }

    public void send(Object event) {
        mBus.onNext(event);
    }

    public Observable<Object> toObserverable() {
        return mBus;
    }
}
