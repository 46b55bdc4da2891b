/*
 * Detects use of a pooled object after return: GuardedReleasable throws IllegalStateException
 * while its volatile released flag is set.
 */
package app.util.pool;

public abstract class Releasable {

    public static class GuardedReleasable extends Releasable {
        public volatile boolean released;

        public GuardedReleasable() {
            super();
        }

        @Override
        public void verifyNotReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    public abstract void verifyNotReleased();
}
