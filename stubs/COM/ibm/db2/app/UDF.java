// Stands in for the DB2 engine, which jcc's UDF calls natively.
package COM.ibm.db2.app;

import java.lang.reflect.Method;

public class UDF {

    String[] row;
    int callType;
    Object output;

    public boolean isNull(int i) {
        return row.length < i;
    }

    public int getCallType() {
        return callType;
    }

    /**
     * Ignores i, unlike DB2, where i picks which argument is set.
     */
    public void set(int i, Blob value) {
        output = value.getOutputStream();
    }

    // Plays DB2 running SELECT group, args[0](group, filter) FINAL CALL over the rows args[1..],
    // each "group [filter]": one object, call type -1, then 0, then a final call with 1.
    public static void main(String[] args) throws Exception {
        UDF udf = (UDF) Class.forName(args[0]).newInstance();
        Method f = udf.getClass().getMethod(args[0], int.class, String.class, Blob.class);
        for (int i = 1; i < args.length; i++) {
            udf.row = args[i].split(" ");
            udf.callType = i == 1 ? -1 : 0;
            udf.output = null;
            f.invoke(udf, Integer.valueOf(udf.row[0]), udf.isNull(2) ? null : udf.row[1], null);
            System.out.println(args[i] + " -> " + udf.output);
        }
        udf.row = new String[0];
        udf.callType = 1;
        f.invoke(udf, 0, null, null);
    }
}
