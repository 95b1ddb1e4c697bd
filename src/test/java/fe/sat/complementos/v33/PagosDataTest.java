/*
 * Round-trip tests for the Pagos complement against a sample CFDI read from disk. Each test parses
 * the complement with getInstance and, where it writes, turns the result into a string with
 * getComplementoStr. The string is then parsed again and compared structurally with the input.
 * Other tests check typed reading, version refusal, locale-independent decimals, and that broken
 * values are rejected with the attribute's name in the message.
 */
package fe.sat.complementos.v33;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fe.sat.v33.Impuestos;

import java.io.File;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.junit.Test;

public class PagosDataTest {
    private static final Namespace XSI = Namespace.getNamespace("http://www.w3.org/2001/XMLSchema-instance");
    private static final String SCHEMA = "http://www.sat.gob.mx/Pagos http://www.sat.gob.mx/sitio_internet/cfd/Pagos/Pagos10.xsd";

    /** The pago10:Pagos element of the sample CFDI. */
    private static Element pagos() throws Exception {
        Element root = new SAXBuilder().build(new File("stubs/pagos.xml")).getRootElement();
        // Takes the first child of the CFDI's Complemento element, which must be the Pagos
        // element.
        return (Element) root.getChild("Complemento", root.getNamespace()).getChildren().get(0);
    }

    private static Element parse(String xml) throws Exception {
        return new SAXBuilder().build(new StringReader(xml)).getRootElement();
    }

    private static Map<String, String> attributes(Element e) {
        Map<String, String> m = new TreeMap<String, String>();
        for (Object o : e.getAttributes()) {
            Attribute a = (Attribute) o;
            // Only attributes without a namespace are collected, so xsi:schemaLocation is checked
            // separately and does not spoil the comparison.
            if (a.getNamespace() == Namespace.NO_NAMESPACE) {
                m.put(a.getName(), a.getValue());
            }
        }
        return m;
    }

    /**
     * Compares qualified names, plain attributes as exact text, and children by count and order,
     * recursively. Text content is not compared. Because values are compared as text, a number
     * that reads back equal but is formatted differently (for example "116" against "116.00")
     * fails.
     */
    private static void assertSameTree(Element in, Element out) {
        assertEquals(in.getQualifiedName(), out.getQualifiedName());
        assertEquals(attributes(in), attributes(out));
        List<?> a = in.getChildren();
        List<?> b = out.getChildren();
        assertEquals(in.getName(), a.size(), b.size());
        for (int i = 0; i < a.size(); i++) {
            assertSameTree((Element) a.get(i), (Element) b.get(i));
        }
    }

    @Test
    public void readsTypedValuesAndLists() throws Exception {
        PagosData pd = new PagosData();
        pd.getInstance(pagos());
        assertEquals(2, pd.getPagos().size());
        Pago p = pd.getPagos().get(0);
        // The payment date must survive parsing down to the minute.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2018-05-02 15:30"), p.getFechaPago());
        assertEquals("03", p.getFormaDePagoP().getClave());
        assertEquals(18.5f, p.getTipoCambioP(), 0f);
        assertEquals(1160.0, p.getMonto(), 0);
        assertEquals("BBA830831LJ2", p.getRfcEmisorCtaOrd());
        assertEquals(2, p.getDoctoRelacionado().size());
        DoctoRelacionado d = p.getDoctoRelacionado().get(1);
        assertEquals("PPD", d.getMetodoDePagoDR().getClave());
        assertEquals(Integer.valueOf(2), d.getNumParcialidad());
        assertEquals(10730.0, d.getImpPagado(), 0);
        // An absent optional attribute reads as null, not as an empty string.
        assertNull(d.getSerie());
        Impuestos i = p.getImpuestos().get(0);
        assertEquals(116.0, i.getTotalImpuestosRetenidos(), 0);
        assertEquals(160.0, i.getTotalImpuestosTrasladados(), 0);
        assertEquals("002", i.getRetenciones().get(0).getImpuesto().getClave());
        assertEquals("Tasa", i.getTraslados().get(0).getTipoFactor().getClave());
        assertEquals(0.16, i.getTraslados().get(0).getTasaOCuota(), 0);
        Pago p2 = pd.getPagos().get(1);
        // The second payment has no exchange rate and no Impuestos, so it yields null and an empty
        // list.
        assertNull(p2.getTipoCambioP());
        assertEquals(1, p2.getDoctoRelacionado().size());
        assertTrue(p2.getImpuestos().isEmpty());
    }

    @Test(expected = PagoException.class)
    public void refusesAnotherVersion() throws Exception {
        Element e = pagos();
        // getInstance must throw PagoException for any Version other than the one it supports.
        e.setAttribute("Version", "2.0");
        new PagosData().getInstance(e);
    }

    @Test
    public void writesBackTheSameValues() throws Exception {
        Element in = pagos();
        // Null Comprobante and parent must be accepted when writing a standalone string.
        Element out = parse(new PagosData().getInstance(in).getComplementoStr(null, null));
        assertEquals(SCHEMA, out.getAttributeValue("schemaLocation", XSI));
        assertSameTree(in, out);
    }

    @Test
    public void writesOnePagoAsItsOwnComplement() throws Exception {
        // A single Pago must also write on its own as a complete complement carrying the same
        // schemaLocation.
        Element in = (Element) pagos().getChildren().get(0);
        Element out = parse(new PagoData().getInstance(in).getComplementoStr(null, null));
        assertEquals(SCHEMA, out.getAttributeValue("schemaLocation", XSI));
        assertSameTree(in, out);
    }

    @Test
    public void writesDecimalsWithADotInAnyLocale() throws Exception {
        Locale before = Locale.getDefault();
        // The German locale uses a comma as the decimal separator, so this test would fail if
        // formatting used the default locale. The finally block restores the default so other
        // tests are unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            String out = new PagosData().getInstance(pagos()).getComplementoStr(null, null);
            assertTrue(out, out.contains("Monto=\"1160.00\"") && out.contains("TipoCambioP=\"18.500000\""));
        } finally {
            Locale.setDefault(before);
        }
    }

    private static void assertRefused(String nombre, Consumer<Element> change) throws Exception {
        Element e = pagos();
        change.accept((Element) e.getChildren().get(0));
        try {
            // The exception may come from reading or from writing. fail throws an AssertionError,
            // which is an Error and not an Exception, so the catch below does not swallow it.
            new PagosData().getInstance(e).getComplementoStr(null, null);
            fail(nombre + " was written");
        } catch (Exception ex) {
            assertTrue(ex.getMessage(), ex.getMessage().contains(nombre));
        }
    }

    @Test
    public void refusesMissingOrBrokenValues() throws Exception {
        assertRefused("Monto", p -> p.removeAttribute("Monto"));
        assertRefused("Monto", p -> p.setAttribute("Monto", "-1.00"));
        // Both altered values differ from the valid "BBA830831LJ2", one in its digits and one by a
        // trailing character; each must be refused.
        assertRefused("RfcEmisorCtaOrd", p -> p.setAttribute("RfcEmisorCtaOrd", "BBA831331LJ2"));
        assertRefused("RfcEmisorCtaOrd", p -> p.setAttribute("RfcEmisorCtaOrd", "BBA830831LJ2X"));
        // Reading the Traslado without Importe leaves it null, then writing throws "El atributo
        // Importe es obligatorio", which contains the name.
        assertRefused("Importe", p -> p.getChild("Impuestos", p.getNamespace())
                .getChild("Traslados", p.getNamespace()).getChild("Traslado", p.getNamespace())
                .removeAttribute("Importe"));
    }
}
