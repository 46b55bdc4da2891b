/*
 * Checks the pools that FactoryPools builds. A bounded pool calls its factory only when empty,
 * marks items released on release and unmarks them on acquire, and refuses items beyond its size.
 * The list pool hands lists back empty.
 */
package app.util.pool;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {
    static class Item implements FactoryPools.Poolable {
        final Releasable.GuardedReleasable releasable = new Releasable.GuardedReleasable();

        @NonNull
        @Override
        public Releasable getReleasable() {
            return releasable;
        }
    }

    @Test
    public void poolCreatesWhenEmptyGuardsReleasedItemsAndRefusesWhenFull() {
        // The counter is an array element because the lambda can only capture effectively final
        // variables.
        int[] created = {0};
        Pools.Pool<Item> pool = FactoryPools.createPool(1, () -> {
            created[0]++;
            return new Item();
        });
        Item first = pool.acquire();
        Item second = pool.acquire();
        assertEquals(2, created[0]);
        assertNotSame(first, second);
        first.releasable.verifyNotReleased();

        assertTrue(pool.release(first));
        // Size 1 is already taken by first, so second is refused, yet the next lines show it is
        // still marked released.
        assertFalse(pool.release(second));
        try {
            second.releasable.verifyNotReleased();
            fail("a released item passed verifyNotReleased");
        } catch (IllegalStateException expected) {
            assertEquals("Already released", expected.getMessage());
        }
        // Acquire reuses first from the pool instead of calling the factory, which leaves the
        // count at 2.
        assertSame(first, pool.acquire());
        assertEquals(2, created[0]);
        first.releasable.verifyNotReleased();
    }

    @Test
    public void listPoolEmptiesListsOnRelease() {
        Pools.Pool<List<String>> pool = FactoryPools.createListPool();
        List<String> list = pool.acquire();
        list.add("entry");
        assertTrue(pool.release(list));
        assertSame(list, pool.acquire());
        // The entry added before release is gone when the same list comes back.
        assertTrue(list.isEmpty());
    }
}
