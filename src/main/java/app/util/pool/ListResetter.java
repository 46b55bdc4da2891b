/*
 * Empties each list as it returns to the pool, so the next acquirer starts with zero elements.
 */
package app.util.pool;

import androidx.annotation.NonNull;

import java.util.List;

public class ListResetter implements FactoryPools.Resetter<List<Object>> {
    @Override
    public void reset(@NonNull List<Object> list) {
        list.clear();
    }
}
