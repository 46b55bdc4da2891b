/*
 * Builds object pools on androidx Pools that create instances on demand and clean them on return.
 * ResettingPool wraps any Pool with a Factory used when the pool is empty and a Resetter run on
 * each release. For Poolable items it also flips the GuardedReleasable flag: false on acquire,
 * true on release, so verifyNotReleased can catch use after return. createPool pairs a
 * synchronized pool with a no-op reset. createListPool holds up to 20 lists that ListResetter
 * clears.
 */
package app.util.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.List;

public final class FactoryPools {
    private static final String TAG = "FactoryPools";
    /**
     * Shared reset that leaves objects untouched, used when pooled items need no cleanup between
     * uses.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object obj) {
        }
    };

    public static final class ResettingPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Pools.Pool<T> pool;
        public final Resetter<T> resetter;

        public ResettingPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T acquire = this.pool.acquire();
            // An empty pool yields null, so a new instance is built; creation is logged only when
            // VERBOSE is enabled for the tag.
            if (acquire == null) {
                acquire = this.factory.create();
                if (Log.isLoggable(FactoryPools.TAG, Log.VERBOSE)) {
                    Log.v(FactoryPools.TAG, "Created new " + acquire.getClass());
                }
            }
            // An object handed out of the pool is live again
            if (acquire instanceof Poolable) {
                ((Releasable.GuardedReleasable) ((Poolable) acquire).getReleasable()).released = false;
            }
            return acquire;
        }

        @Override
        public boolean release(@NonNull T t) {
            // A Poolable item must return a GuardedReleasable, or the cast here and in acquire
            // throws ClassCastException. The flag is set before reset, so the object counts as
            // returned even if the pool then refuses it.
            if (t instanceof Poolable) {
                ((Releasable.GuardedReleasable) ((Poolable) t).getReleasable()).released = true;
            }
            this.resetter.reset(t);
            // Returns false when the underlying pool is already at capacity, in which case the
            // object is simply not kept.
            return this.pool.release(t);
        }
    }

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        @NonNull
        Releasable getReleasable();
    }

    public interface Resetter<T> {
        void reset(@NonNull T t);
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createPool(int maxPoolSize, @NonNull Factory<T> factory) {
        // The raw casts let the Object-typed shared resetter serve any item type T.
        return wrapPool(new Pools.SynchronizedPool(maxPoolSize), factory, (Resetter) NO_OP_RESETTER);
    }

    @NonNull
    public static <T> Pools.Pool<T> wrapPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
        return new ResettingPool(pool, factory, resetter);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool() {
        // Each list pool keeps at most 20 idle lists; further releases beyond that are not
        // retained.
        return wrapPool(new Pools.SynchronizedPool(20), new ArrayListFactory(), new ListResetter());
    }
}
