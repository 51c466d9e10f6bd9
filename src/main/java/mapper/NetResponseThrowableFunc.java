package mapper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * The error step of a server request (Observable.onErrorResumeNext): the failure is handed on
 * as the stream's error, so the subscribing RequestObserver reports it with onRequestError.
 * kind is the variant the callers name; they all pass 1.
 */
public final class NetResponseThrowableFunc<T> implements Function<Throwable, ObservableSource<T>> {
    public final int kind;

    public NetResponseThrowableFunc(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<T> apply(Throwable throwable) {
        return Observable.error(throwable);
    }
}
