/*
 * Checks by reflection that each id table has the given field count and that its ids, in name
 * order, carry package byte 0x7f, the given type byte, and strictly rise.
 */
package android.support.v7.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;

public class RTest {

    @Test
    public void idsArePackagedTypedAndRiseWithTheirNames() throws Exception {
        assertIds(R.drawable.class, 0x08, 256);
        assertIds(R.string.class, 0x10, 51);
    }

    private static void assertIds(Class<?> table, int type, int count) throws Exception {
        Field[] fields = table.getDeclaredFields();
        // getDeclaredFields has no set order, so sorting by name makes the rise check follow
        // names.
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        assertEquals(table.getSimpleName(), count, fields.length);
        int previous = -1;
        for (Field field : fields) {
            int id = field.getInt(null);
            String name = table.getSimpleName() + "." + field.getName();
            // For 0x7f080012, id >>> 24 is 0x7f and (id >>> 16) & 0xff is 0x08.
            assertEquals(name + " package", 0x7f, id >>> 24);
            assertEquals(name + " type", type, (id >>> 16) & 0xff);
            assertTrue(name + " rises", id > previous);
            previous = id;
        }
    }
}
