/*
 * Checks that the add-on names a ComplementoFe class that can be built reflectively, as the host
 * builds it, and that the add-on and that class report the same Pagos namespace URI.
 */
package sb.addon;

import static org.junit.Assert.assertEquals;

import fe.sat.complementos.v33.ComplementoFe;

import org.junit.Test;

public class PagosAddOnTest {

    @Test
    public void namesTheComplementClassForItsNamespace() throws Exception {
        PagosAddOn addOn = new PagosAddOn();
        ComplementoFe fe = (ComplementoFe) Class.forName(addOn.getClase()).getDeclaredConstructor().newInstance();
        assertEquals("http://www.sat.gob.mx/Pagos", addOn.getNamespace().getURI());
        assertEquals(addOn.getNamespace().getURI(), fe.getNamespace().getURI());
    }
}
