/*
 * One withheld tax, an Impuesto catalog entry and an Importe, written and read through XmlUtils
 * under the rules on Retencion.
 */
package fe.sat.v33;

import fe.sat.XmlUtils;

import org.jdom.Element;

public class RetencionData implements Retencion {
    private Catalogo impuesto;
    private Double importe;

    @Override
    public Catalogo getImpuesto() {
        return impuesto;
    }

    @Override
    public Double getImporte() {
        return importe;
    }

    public void setImpuesto(final Catalogo impuesto) {
        this.impuesto = impuesto;
    }

    public void setImporte(final Double importe) {
        this.importe = importe;
    }

    /**
     * Builds a new Retencion element in the parent's namespace, which the caller attaches.
     */
    @Override
    public Element getDom(final Element elmnt) throws Exception {
        final Element er = new Element("Retencion", elmnt.getNamespace());
        // Only the catalog key is written. A null entry passes null, which throws because Impuesto
        // is obligatorio.
        XmlUtils.setValidAttributte(er, getImpuesto() == null ? null : getImpuesto().getClave(), Retencion.class,
                "getImpuesto");
        XmlUtils.setValidAttributte(er, getImporte(), Retencion.class, "getImporte");
        return er;
    }

    public void setInstance(final Element elmnt) throws Exception {
        final String clave = (String) XmlUtils.getAttributeValue(elmnt, Retencion.class, "getImpuesto");
        // The XML carries only the key, so it is used as both key and description. An absent
        // attribute leaves impuesto null, and the error appears only when getDom runs.
        setImpuesto(clave == null ? null : new CatalogoData(clave, clave));
        setImporte((Double) XmlUtils.getAttributeValue(elmnt, Retencion.class, "getImporte"));
    }
}
