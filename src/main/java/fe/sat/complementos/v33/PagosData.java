/*
 * Builds and reads the pago10 Pagos node of the payment complement. getDom writes a Pagos element
 * with the xsi schemaLocation and Version attributes, then appends the DOM of each Pago in order.
 * setInstance first requires the Version attribute to equal "1.0", throwing PagoException
 * otherwise, and then builds one PagoData for each child Pago element. getInstance and
 * getComplementoDom/Str wrap these two for ComplementoFe, and getComplementoStr serializes the
 * result with XMLOutputter.
 */
package fe.sat.complementos.v33;

import fe.sat.XmlUtils;
import fe.sat.v33.Comprobante;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.output.XMLOutputter;

public class PagosData implements Pagos, ComplementoFe {

    private static final String version = "1.0";
    private List<Pago> pagos;
    private Namespace nsp = Namespace.getNamespace("pago10", "http://www.sat.gob.mx/Pagos");
    private String schemaLocation = "http://www.sat.gob.mx/Pagos http://www.sat.gob.mx/sitio_internet/cfd/Pagos/Pagos10.xsd";
    private Namespace nsXsi = Namespace.getNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public List<Pago> getPagos() {
        return pagos;
    }

    @Override
    public Element getDom(Element elmnt) throws Exception {
        Element eps = new Element("Pagos", nsp);
        eps.setNamespace(nsp);
        eps.addNamespaceDeclaration(nsXsi);
        eps.setAttribute("schemaLocation", schemaLocation, nsXsi);
        XmlUtils.setValidAttributte(eps, getVersion(), Pagos.class, "getVersion");
        // A null list yields a Pagos element with only Version and schemaLocation.
        if (getPagos() != null) {
            for (Pago pago : getPagos()) {
                eps.addContent(pago.getDom(eps));
            }
        }
        return eps;
    }

    public void setInstance(Element elmnt) throws Exception {
        // Children are matched in the namespace of the given element, not nsp, so a Pagos node
        // with another prefix or URI still finds its Pago children.
        Namespace ns = elmnt.getNamespace();
        // A missing Version attribute also compares as unequal and throws.
        if (!version.equals(XmlUtils.getAttributeValue(elmnt, Pagos.class, "getVersion"))) {
            throw new PagoException("Versión incorrecta se esperaba " + version);
        }
        List<Pago> arr = null;
        Iterator<Element> it = elmnt.getChildren("Pago", ns).iterator();
        if (it != null) {
            arr = new ArrayList<Pago>();
            while (it.hasNext()) {
                PagoData pago = new PagoData();
                pago.setInstance(it.next());
                arr.add(pago);
            }
        }
        // Replaces any earlier list; an element without Pago children gives an empty list, not
        // null.
        setPagos(arr);
    }

    public Element getComplementoDom(Comprobante c, Element elmnt) throws Exception {
        return getDom(elmnt);
    }

    public String getComplementoStr(Comprobante c, Element elmnt) throws Exception {
        return new XMLOutputter().outputString(getComplementoDom(c, elmnt));
    }

    public ComplementoFe getInstance(Element elmnt) throws Exception {
        setInstance(elmnt);
        return this;
    }

    public String getSchemaLocation() {
        return schemaLocation;
    }

    public Namespace getNamespace() {
        return nsp;
    }

    public String getName() {
        return "Complemento para recepción de Pagos";
    }

    public void setPagos(List<Pago> pagos) {
        this.pagos = pagos;
    }

}
