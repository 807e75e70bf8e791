/*
 * Checks the generated class R by reflection. One test requires every non-styleable id to have a
 * top byte of 0x7f, a type byte shared by its whole class and no other class, and a value unique
 * across R. The other requires each styleable array's index constants to point at matching attr
 * ids and to fill every slot once.
 */
package holiday.photoblender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RTest {

    @Test
    public void idsHaveAppPackageOneTypePerClassAndAreUnique() throws Exception {
        Map<Integer, String> seen = new HashMap<>();
        Map<Integer, String> typeOwner = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable holds int arrays, so calling getInt on them would throw.
            if (type == R.styleable.class) {
                continue;
            }
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                // A null receiver works only because these fields are static.
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                // For example, id 0x7f0a0003 yields type byte 0x0a.
                int thisType = (id >>> 16) & 0xff;
                // The first field fixes the class's type byte, and put returns any earlier class
                // that claimed it.
                if (typeByte == null) {
                    typeByte = thisType;
                    String owner = typeOwner.put(typeByte, type.getSimpleName());
                    assertNull("type byte shared by " + owner + " and " + name, owner);
                }
                assertEquals(name, typeByte.intValue(), thisType);
                // The map spans all classes, so duplicates across classes fail too.
                String other = seen.put(id, name);
                assertNull(name + " repeats " + other, other);
            }
        }
    }

    @Test
    public void styleableIndexesPickTheirAttrs() throws Exception {
        for (Field array : R.styleable.class.getDeclaredFields()) {
            if (array.getType() != int[].class) {
                continue;
            }
            int[] attrs = (int[]) array.get(null);
            boolean[] covered = new boolean[attrs.length];
            String prefix = array.getName() + "_";
            for (Field index : R.styleable.class.getDeclaredFields()) {
                if (index.getType() != int.class || !index.getName().startsWith(prefix)) {
                    continue;
                }
                int at = index.getInt(null);
                // For example, MapAttrs_cameraZoom names attr cameraZoom; a missing attr throws
                // NoSuchFieldException.
                String attr = index.getName().substring(prefix.length());
                assertEquals(index.getName(), R.attr.class.getField(attr).getInt(null), attrs[at]);
                assertTrue(index.getName() + " repeats an index", !covered[at]);
                covered[at] = true;
            }
            // Every slot must have been claimed; an empty array passes.
            for (int i = 0; i < covered.length; i++) {
                assertTrue(array.getName() + "[" + i + "] has no index", covered[i]);
            }
        }
    }
}
