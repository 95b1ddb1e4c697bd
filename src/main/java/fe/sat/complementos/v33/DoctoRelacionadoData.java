/*
 * A mutable holder for one related-document node that converts between its fields and a JDOM
 * element. getDom writes each field as an attribute and setInstance reads them back. Both pass
 * DoctoRelacionado.class and the matching getter name to XmlUtils, so the attribute name and rules
 * come from that getter's RegistroSat annotation. Catalog fields travel as their clave string
 * only.
 */
package fe.sat.complementos.v33;

import fe.sat.XmlUtils;
import fe.sat.v33.Catalogo;
import fe.sat.v33.CatalogoData;

import org.jdom.Element;
import org.jdom.Namespace;

public class DoctoRelacionadoData implements DoctoRelacionado {
    private String idDocumento;
    private String serie;
    private String folio;
    /**
     * When read back, both CatalogoData constructor arguments receive the same attribute string.
     */
    private Catalogo monedaDR;
    /**
     * Stored as Float, although setInstance receives a Double and narrows it.
     */
    private Float tipoCambioDR;
    private Catalogo metodoDePagoDR;
    /**
     * Stored as Integer, although setInstance receives a Double and converts it.
     */
    private Integer numParcialidad;
    private Double impSaldoAnt;
    private Double impPagado;
    private Double impSaldoInsoluto;

    @Override
    public String getIdDocumento() {
        return idDocumento;
    }

    @Override
    public String getSerie() {
        return serie;
    }

    @Override
    public String getFolio() {
        return folio;
    }

    @Override
    public Catalogo getMonedaDR() {
        return monedaDR;
    }

    @Override
    public Float getTipoCambioDR() {
        return tipoCambioDR;
    }

    @Override
    public Catalogo getMetodoDePagoDR() {
        return metodoDePagoDR;
    }

    @Override
    public Integer getNumParcialidad() {
        return numParcialidad;
    }

    @Override
    public Double getImpSaldoAnt() {
        return impSaldoAnt;
    }

    @Override
    public Double getImpPagado() {
        return impPagado;
    }

    @Override
    public Double getImpSaldoInsoluto() {
        return impSaldoInsoluto;
    }

    public void setIdDocumento(final String idDocumento) {
        this.idDocumento = idDocumento;
    }

    public void setSerie(final String serie) {
        this.serie = serie;
    }

    public void setFolio(final String folio) {
        this.folio = folio;
    }

    public void setMonedaDR(final Catalogo monedaDR) {
        this.monedaDR = monedaDR;
    }

    public void setTipoCambioDR(final Float tipoCambioDR) {
        this.tipoCambioDR = tipoCambioDR;
    }

    public void setMetodoDePagoDR(final Catalogo metodoDePagoDR) {
        this.metodoDePagoDR = metodoDePagoDR;
    }

    public void setNumParcialidad(final Integer numParcialidad) {
        this.numParcialidad = numParcialidad;
    }

    public void setImpSaldoAnt(final Double impSaldoAnt) {
        this.impSaldoAnt = impSaldoAnt;
    }

    public void setImpPagado(final Double impPagado) {
        this.impPagado = impPagado;
    }

    public void setImpSaldoInsoluto(final Double impSaldoInsoluto) {
        this.impSaldoInsoluto = impSaldoInsoluto;
    }

    /**
     * Builds a new DoctoRelacionado element in the parent's namespace and returns it without
     * adding it to elmnt, so the caller must attach it.
     */
    @Override
    public Element getDom(final Element elmnt) throws Exception {
        final Namespace ns = elmnt.getNamespace();
        final Element ep = new Element("DoctoRelacionado", ns);
        // The order of these calls only follows the getter names; each attribute is set on ep
        // independently.
        XmlUtils.setValidAttributte(ep, getFolio(), DoctoRelacionado.class, "getFolio");
        XmlUtils.setValidAttributte(ep, getIdDocumento(), DoctoRelacionado.class, "getIdDocumento");
        XmlUtils.setValidAttributte(ep, getImpPagado(), DoctoRelacionado.class, "getImpPagado");
        XmlUtils.setValidAttributte(ep, getImpSaldoAnt(), DoctoRelacionado.class, "getImpSaldoAnt");
        XmlUtils.setValidAttributte(ep, getImpSaldoInsoluto(), DoctoRelacionado.class, "getImpSaldoInsoluto");
        // When no catalog entry is set, null is passed instead of calling getClave on a missing
        // object.
        XmlUtils.setValidAttributte(ep, getMetodoDePagoDR() == null ? null : getMetodoDePagoDR().getClave(),
                DoctoRelacionado.class, "getMetodoDePagoDR");
        // Same null guard as above: only the clave of the currency entry reaches the attribute.
        XmlUtils.setValidAttributte(ep, getMonedaDR() == null ? null : getMonedaDR().getClave(), DoctoRelacionado.class,
                "getMonedaDR");
        XmlUtils.setValidAttributte(ep, getNumParcialidad(), DoctoRelacionado.class, "getNumParcialidad");
        XmlUtils.setValidAttributte(ep, getSerie(), DoctoRelacionado.class, "getSerie");
        XmlUtils.setValidAttributte(ep, getTipoCambioDR(), DoctoRelacionado.class, "getTipoCambioDR");
        return ep;
    }

    /**
     * Fills the fields only when the element is named DoctoRelacionado. Any other element clears
     * all ten fields to null, so no value from an earlier read survives.
     */
    public void setInstance(final Element elmnt) throws Exception {
        if ("DoctoRelacionado".equals(elmnt.getName())) {
            setFolio((String) XmlUtils.getAttributeValue(elmnt, DoctoRelacionado.class, "getFolio"));
            setIdDocumento((String) XmlUtils.getAttributeValue(elmnt, DoctoRelacionado.class, "getIdDocumento"));
            setImpPagado((Double) XmlUtils.getAttributeValue(elmnt, DoctoRelacionado.class, "getImpPagado"));
            setImpSaldoAnt((Double) XmlUtils.getAttributeValue(elmnt, DoctoRelacionado.class, "getImpSaldoAnt"));
            setImpSaldoInsoluto((Double) XmlUtils.getAttributeValue(elmnt, DoctoRelacionado.class, "getImpSaldoInsoluto"));
            // A CatalogoData object is created whether or not the attribute is present, so after a
            // name match the catalog fields are never null themselves.
            setMetodoDePagoDR(new CatalogoData(
                    (String) XmlUtils.getAttributeValue(elmnt, DoctoRelacionado.class, "getMetodoDePagoDR"),
                    (String) XmlUtils.getAttributeValue(elmnt, DoctoRelacionado.class, "getMetodoDePagoDR")));
            setMonedaDR(new CatalogoData((String) XmlUtils.getAttributeValue(elmnt, DoctoRelacionado.class, "getMonedaDR"),
                    (String) XmlUtils.getAttributeValue(elmnt, DoctoRelacionado.class, "getMonedaDR")));
            // The value arrives as a Double and intValue truncates it, so 3.0 becomes 3. An absent
            // value stays null.
            final Double np = (Double) XmlUtils.getAttributeValue(elmnt, DoctoRelacionado.class, "getNumParcialidad");
            setNumParcialidad(np == null ? null : Integer.valueOf(np.intValue()));
            setSerie((String) XmlUtils.getAttributeValue(elmnt, DoctoRelacionado.class, "getSerie"));
            // floatValue narrows the Double, which can drop precision beyond about seven
            // significant digits. An absent value stays null.
            final Double tc = (Double) XmlUtils.getAttributeValue(elmnt, DoctoRelacionado.class, "getTipoCambioDR");
            setTipoCambioDR(tc == null ? null : Float.valueOf(tc.floatValue()));
        } else {
            setFolio(null);
            setIdDocumento(null);
            setImpPagado(null);
            setImpSaldoAnt(null);
            setImpSaldoInsoluto(null);
            setMetodoDePagoDR(null);
            setMonedaDR(null);
            setNumParcialidad(null);
            setSerie(null);
            setTipoCambioDR(null);
        }
    }
}
