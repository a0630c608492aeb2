/*
 * Keeps, for each group number, a running OR of '0'/'1' filter strings as a DB2 Java UDF. The map
 * persists between calls, so each row returns its group's accumulated bits as a Blob in parameter
 * 3.
 */
import COM.ibm.db2.app.Blob;
import COM.ibm.db2.app.Lob;
import COM.ibm.db2.app.UDF;

import java.util.HashMap;

public class g2_db2_bit_or extends UDF {

    /**
     * Holds each group's accumulated bytes and stays null until the first call creates it.
     */
    HashMap groupMap = null;

    public void g2_db2_bit_or(int group, String filter, Blob output) throws Exception {
        Integer groupKey = new Integer(group);
        byte[] groupBits = null;
        byte[] filterBytes = null;

        switch (getCallType()) {
            case -1:
                // first call: start with an empty map, then handle the row like any other
                groupMap = new HashMap();
            case 0:
                // Rows with a null group or filter change no state and set no output.
                if (isNull(1) || isNull(2)) return;
                if (groupMap.containsKey(groupKey)) {
                    groupBits = (byte[]) groupMap.get(groupKey);
                } else {
                    groupBits = filter.getBytes();
                }
                filterBytes = filter.getBytes();
                // OR the '0'/'1' characters of the filter into the group's accumulated bits
                for (int j = 0; j <= 31; j++) {
                    // Filters need at least 32 bytes. Example: accumulated "01" with filter "10"
                    // gives "11".
                    if (groupBits[j] != 0x31) {
                        if (filterBytes[j] != 0x31) {
                            groupBits[j] = 0x30;
                        } else {
                            groupBits[j] = 0x31;
                        }
                    } else {
                        continue;
                    }
                }
                // A new group's array must be stored here; an existing group's array was already
                // changed in place.
                groupMap.put(groupKey, groupBits);
                Blob result1 = Lob.newBlob();
                result1.getOutputStream().write(groupBits);
                set(3, result1);
                break;
            // Any other call type does nothing.
            default:
                break;
        }
    }
}
