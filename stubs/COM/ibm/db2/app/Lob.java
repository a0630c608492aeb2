// Stands in for the DB2 engine's LOBs: a BLOB keeps its bytes in memory.
package COM.ibm.db2.app;

import java.io.ByteArrayOutputStream;

public abstract class Lob {

    public static Blob newBlob() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        return () -> bytes;
    }
}
