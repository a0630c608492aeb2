import static org.junit.Assert.assertEquals;

import COM.ibm.db2.app.UDF;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class g2_db2_bit_orTest {

    // NULL first and last rows, two groups interleaved, a filter byte other than '0'/'1'.
    @Test
    public void orsEachGroupsFilters() throws Exception {
        // Twenty-eight zeros pad each four-character filter to 32 characters; they are stripped
        // from the output again before comparing.
        String zeros = String.format("%028d", 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Redirects standard output so the println after each row lands in this buffer.
        System.setOut(new PrintStream(out));
        UDF.main(new String[] {"g2_db2_bit_or", "1", "1 0101" + zeros, "2 2011" + zeros,
            "1 0011" + zeros, "2"});
        // Group 1 ORs 0101 with 0011 to get 0111; group 2's leading '2' is expected to count as 0;
        // a row without a filter yields null.
        assertEquals("1 -> null\n1 0101 -> 0101\n2 2011 -> 0011\n1 0011 -> 0111\n2 -> null\n",
                out.toString().replace(zeros, ""));
    }
}
