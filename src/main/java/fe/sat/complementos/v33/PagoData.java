package fe.sat.complementos.v33;

import fe.sat.XmlUtils;
import fe.sat.v33.Catalogo;
import fe.sat.v33.CatalogoData;
import fe.sat.v33.Comprobante;
import fe.sat.v33.Impuestos;
import fe.sat.v33.ImpuestosData;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.output.XMLOutputter;

/**
 * Por cada pago generado se debe de incluir un PagoData como parte del complemento, cada pago dará domcumentos relacionados que pueden generar una o mas cuentas por pagar
 */
public class PagoData implements Pago, ComplementoFe {

    private Date fechaPago;
    private Catalogo formaDePagoP;
    private Catalogo monedaP;    
    /**
     * Held as Float, though setInstance reads this attribute as a Double and narrows it.
     */
    private Float tipoCambioP;
    private Double monto;
    private String numOperacion;
    private String rfcEmisorCtaOrd;
    private String nomBancoOrdExt;
    private String ctaOrdenante;
    private String rfcEmisorCtaBen;
    private String ctaBeneficiario;
    private Catalogo tipoCadPago;
    private String certPago;
    private String cadPago;
    private String selloPago;
    /**
     * A null or empty list writes no DoctoRelacionado children. Parsing a Pago element stores an
     * empty list, never null.
     */
    private List<DoctoRelacionado> doctoRelacionado;
    private List<Impuestos> impuestos;
    /**
     * Not written to or read from the XML. setInstance leaves it untouched in both branches.
     */
    private Long id;
    private final String schemaLocation = "http://www.sat.gob.mx/Pagos http://www.sat.gob.mx/sitio_internet/cfd/Pagos/Pagos10.xsd";
    /**
     * Same prefix and URI as PagosData. setInstance matches child elements only in this namespace.
     */
    private final Namespace nspag = Namespace.getNamespace("pago10", "http://www.sat.gob.mx/Pagos");
    private Namespace nsXsi = Namespace.getNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");

    /**
     * Indica la fecha y hora de emisión del complemento para recepción de pago. Se expresa en la forma AAAA-MM-DDThh:mm:ss
     *
     * @return
     */
    @Override
    public Date getFechaPago() {
        return fechaPago;
    }

    /**
     * Clave de la forma de pago con la que se realiza una parcialidad, conforme al catálogo de formas de pago publicado en la página del SAT
     *
     * @see http://www.sat.gob.mx/
     * @return
     */
    @Override
    public Catalogo getFormaDePagoP() {
        return formaDePagoP;
    }

    /**
     * Clave de la Moneda con la que se realiza una parcialidad, conforme al catálogo de tipos de moneda publicado en la página del SAT
     *
     * @see http://www.sat.gob.mx/
     * @return
     */
    @Override
    public Catalogo getMonedaP() {
        return monedaP;
    }

    /**
     * El tipo de cambio del peso mexicano respecto a la moneda con la que se realiza una parcialidad o un egreso o la razón de cambio; cuando la clave asignada a la moneda en el
     * atributo Moneda del documento relacionado sea diferente de XXX. Sólo se permiten cuatro decimales en todos los casos.
     *
     * @return
     */
    @Override
    public Float getTipoCambioP() {
        return tipoCambioP;
    }

    /**
     * Monto con el que quedará registrado el pago en el CFDI del Prestador del Servicio
     *
     * @return
     */
    @Override
    public Double getMonto() {
        return monto;
    }

    /**
     * Número de cheque, transferencia, etc., con el cual se realizó el pago
     *
     * @return
     */
    @Override
    public String getNumOperacion() {
        return numOperacion;
    }

    /**
     * RFC de la entidad emisora de la cuenta origen desde la cual se realizo el pago
     *
     * @return
     */
    @Override
    public String getRfcEmisorCtaOrd() {
        return rfcEmisorCtaOrd;
    }

    /**
     * Es requerido incluir nombre del banco cuando se selecciona una forma de pago en la que intervengan dos bancos, por ejemplo cheque, transferencia electrónica de fondos, etc.
     * Debe anotarse el nombre del banco e incluyendo la razón social cuando sea un banco extranjero. Las claves de las formas de pago en las que interviene un solo banco son 02,
     * 03, 04 y 05, entonces para estas formas de pago es opcional incluir el nombre del banco.
     *
     * @return
     */
    @Override
    public String getNomBancoOrdExt() {
        return nomBancoOrdExt;
    }

    /**
     * Número de cuenta desde la cual se realizó el pago
     *
     * @return
     */
    @Override
    public String getCtaOrdenante() {
        return ctaOrdenante;
    }

    /**
     * RFC de la entidad emisora de la cuenta destino donde se recibió el pago
     *
     * @return
     */
    @Override
    public String getRfcEmisorCtaBen() {
        return rfcEmisorCtaBen;
    }

    /**
     * Número de cuenta donde se recibió el pago
     *
     * @return
     */
    @Override
    public String getCtaBeneficiario() {
        return ctaBeneficiario;
    }

    /**
     * Clave del tipo de cadena de pago respecto al acuse de recepción de un pago que recibe el SPEI, conforme al catálogo Tipo de cadena de pago del SPEI publicado en la página
     * del SAT Este atributo solamente se incluirá cuando el campo FormaDePagoP sea igual a la clave 03 o 1
     *
     * @see http://www.sat.gob.mx/
     * @return
     */
    @Override
    public Catalogo getTipoCadPago() {
        return tipoCadPago;
    }

    /**
     * Contiene el certificado con el que se realiza el sello digital del pago. Se expresa en formato base 64. Este atributo solamente se incluirá cuando al campo FormaDePagoP sea
     * igual a la clave 03 o 1
     *
     * @return
     */
    @Override
    public String getCertPago() {
        return certPago;
    }

    /**
     * Contiene la información contenida en la cadena de pago de las operaciones realizadas a través del SPEI. Es requerido incluir el bloque para las operaciones realizadas a través
     * del SPEI siempre que se trate de un pago electrónico. Este atributo solamente se incluirá cuando el campo FormaDePagoP sea igual a la clave 03 o 1
     *
     * @return
     */
    @Override
    public String getCadPago() {
        return cadPago;
    }

    /**
     * Contiene el sello digital del pago, integrado por la cadena original que se conforma con las especificaciones del apartado Construcción del sello digital del pago del Anexo
     * 20 y será sellada con el certificado al que hace referencia el campo CertPago. Se expresa en formato base 64. Este atributo solamente se incluirá cuando al campo
     * FormaDePagoP sea igual a la clave 03 o 1
     *
     * @return
     */
    @Override
    public String getSelloPago() {
        return selloPago;
    }

    /**
     * Información de los documentos relacionados con el o los pagos en curso.
     *
     * @return
     */
    @Override
    public List<DoctoRelacionado> getDoctoRelacionado() {
        return doctoRelacionado;
    }

    /**
     * Si el prestador del servicio con el comprobante del pago realizo, informa el situación fiscal de los impuestos con que se calculo en el pago.
     *
     * @return
     */
    @Override
    public List<Impuestos> getImpuestos() {
        return impuestos;
    }

    /**
     *
     * @see getFechaPago
     * @param fechaPago
     */
    public void setFechaPago(Date fechaPago) {
        this.fechaPago = fechaPago;
    }

    /**
     *
     * @see getFormaDePagoP
     * @param formaDePagoP
     */
    public void setFormaDePagoP(Catalogo formaDePagoP) {
        this.formaDePagoP = formaDePagoP;
    }

    /**
     *
     * @see getMonedaP
     * @param monedaP
     */
    public void setMonedaP(Catalogo monedaP) {
        this.monedaP = monedaP;
    }

    /**
     *
     * @see getTipoCambioP
     * @param tipoCambioP
     */
    public void setTipoCambioP(Float tipoCambioP) {
        this.tipoCambioP = tipoCambioP;
    }

    /**
     *
     * @see getMonto
     * @param monto
     */
    public void setMonto(Double monto) {
        this.monto = monto;
    }

    /**
     *
     * @see getNumOperacion
     * @param numOperacion
     */
    public void setNumOperacion(String numOperacion) {
        this.numOperacion = numOperacion;
    }

    /**
     *
     * @see getRfcEmisorCtaOrd
     * @param rfcEmisorCtaOrd
     */
    public void setRfcEmisorCtaOrd(String rfcEmisorCtaOrd) {
        this.rfcEmisorCtaOrd = rfcEmisorCtaOrd;
    }

    /**
     *
     * @see getNomBancoOrdExt
     * @param nomBancoOrdExt
     */
    public void setNomBancoOrdExt(String nomBancoOrdExt) {
        this.nomBancoOrdExt = nomBancoOrdExt;
    }

    /**
     *
     * @see getCtaOrdenante
     * @param ctaOrdenante
     */
    public void setCtaOrdenante(String ctaOrdenante) {
        this.ctaOrdenante = ctaOrdenante;
    }

    /**
     *
     * @see getRfcEmisorCtaBen
     * @param rfcEmisorCtaBen
     */
    public void setRfcEmisorCtaBen(String rfcEmisorCtaBen) {
        this.rfcEmisorCtaBen = rfcEmisorCtaBen;
    }

    /**
     *
     * @see getCtaBeneficiario
     * @param ctaBeneficiario
     */
    public void setCtaBeneficiario(String ctaBeneficiario) {
        this.ctaBeneficiario = ctaBeneficiario;
    }

    /**
     *
     * @see getTipoCadPago
     * @param tipoCadPago
     */
    public void setTipoCadPago(Catalogo tipoCadPago) {
        this.tipoCadPago = tipoCadPago;
    }

    /**
     *
     * @see getCertPago
     * @param certPago
     */
    public void setCertPago(String certPago) {
        this.certPago = certPago;
    }

    /**
     *
     * @see getCadPago
     * @param cadPago
     */
    public void setCadPago(String cadPago) {
        this.cadPago = cadPago;
    }

    /**
     *
     * @see getSelloPago
     * @param selloPago
     */
    public void setSelloPago(String selloPago) {
        this.selloPago = selloPago;
    }

    /**
     *
     * @see getDoctoRelacionado
     * @param doctoRelacionado
     */
    public void setDoctoRelacionado(List<DoctoRelacionado> doctoRelacionado) {
        this.doctoRelacionado = doctoRelacionado;
    }

    /**
     *
     * @see getImpuestos
     * @param impuestos
     */
    public void setImpuestos(List<Impuestos> impuestos) {
        this.impuestos = impuestos;
    }

    /**
     * Builds a new Pago element that the caller attaches. formaDePagoP must be set before calling.
     */
    @Override
    public Element getDom(Element elmnt) throws Exception {
        Element ep = new Element("Pago", nspag);
        ep.setNamespace(nspag);
        // Each Pago carries its own xsi declaration and schemaLocation, so they are present when
        // getComplementoStr serializes this element alone.
        ep.addNamespaceDeclaration(nsXsi);
        ep.setAttribute("schemaLocation", schemaLocation, nsXsi);
        // The string must name a getter declared on Pago, since Pago.class and that name identify
        // the attribute to XmlUtils.
        XmlUtils.setValidAttributte(ep, getCadPago(), Pago.class, "getCadPago");
        XmlUtils.setValidAttributte(ep, getCertPago(), Pago.class, "getCertPago");
        XmlUtils.setValidAttributte(ep, getCtaBeneficiario(), Pago.class, "getCtaBeneficiario");
        XmlUtils.setValidAttributte(ep, getCtaOrdenante(), Pago.class, "getCtaOrdenante");
        XmlUtils.setValidAttributte(ep, getFechaPago(), Pago.class, "getFechaPago");
        // There is no null guard here, so a null formaDePagoP throws NullPointerException. This
        // also happens after setInstance was given a non-Pago element.
        XmlUtils.setValidAttributte(ep, getFormaDePagoP().getClave(), Pago.class, "getFormaDePagoP");
        // The catalog is dereferenced only when present. A null catalog passes null to
        // setValidAttributte.
        XmlUtils.setValidAttributte(ep, getMonedaP() == null ? null : getMonedaP().getClave(), Pago.class, "getMonedaP");
        XmlUtils.setValidAttributte(ep, getMonto(), Pago.class, "getMonto");
        XmlUtils.setValidAttributte(ep, getNomBancoOrdExt(), Pago.class, "getNomBancoOrdExt");
        XmlUtils.setValidAttributte(ep, getNumOperacion(), Pago.class, "getNumOperacion");
        XmlUtils.setValidAttributte(ep, getRfcEmisorCtaBen(), Pago.class, "getRfcEmisorCtaBen");
        XmlUtils.setValidAttributte(ep, getRfcEmisorCtaOrd(), Pago.class, "getRfcEmisorCtaOrd");
        XmlUtils.setValidAttributte(ep, getSelloPago(), Pago.class, "getSelloPago");
        XmlUtils.setValidAttributte(ep, getTipoCadPago() == null ? null : getTipoCadPago().getClave(), Pago.class, "getTipoCadPago");
        // Written from the Float, so precision lost while parsing stays lost on output.
        XmlUtils.setValidAttributte(ep, getTipoCambioP(), Pago.class, "getTipoCambioP");
        // All DoctoRelacionado children come before any Impuestos child, and each list keeps its
        // own order.
        if (doctoRelacionado != null) {
            for (DoctoRelacionado dr : doctoRelacionado) {
                // The child returns its element unattached. JDOM refuses addContent for an element
                // that already has a parent.
                ep.addContent(dr.getDom(ep));
            }
        }
        if (impuestos != null) {
            for (Impuestos i : impuestos) {
                ep.addContent(i.getDom(ep));
            }
        }
        return ep;
    }

    /**
     * Fills this object from a Pago element, overwriting every field except id. Any other element
     * name clears all fields to null. Only the local name is checked, not the namespace.
     */
    public void setInstance(Element elmnt) throws Exception {
        if ("Pago".equals(elmnt.getName())) {
            // The casts require XmlUtils to return each attribute in the getter's type, such as
            // Date for FechaPago and Double for Monto.
            setCadPago((String) XmlUtils.getAttributeValue(elmnt, Pago.class, "getCadPago"));
            setCertPago((String) XmlUtils.getAttributeValue(elmnt, Pago.class, "getCertPago"));
            setCtaBeneficiario((String) XmlUtils.getAttributeValue(elmnt, Pago.class, "getCtaBeneficiario"));
            setCtaOrdenante((String) XmlUtils.getAttributeValue(elmnt, Pago.class, "getCtaOrdenante"));
            setFechaPago((Date) XmlUtils.getAttributeValue(elmnt, Pago.class, "getFechaPago"));
            // A CatalogoData is always created, even when the attribute is absent. After parsing,
            // getFormaDePagoP, getMonedaP and getTipoCadPago are therefore never null, and the
            // null guards in getDom do not apply.
            setFormaDePagoP(new CatalogoData((String) XmlUtils.getAttributeValue(elmnt, Pago.class, "getFormaDePagoP"), (String) XmlUtils.getAttributeValue(elmnt, Pago.class,
                    "getFormaDePagoP")));
            setMonedaP(new CatalogoData((String) XmlUtils.getAttributeValue(elmnt, Pago.class, "getMonedaP"), (String) XmlUtils.getAttributeValue(elmnt, Pago.class,
                    "getMonedaP")));
            setMonto((Double) XmlUtils.getAttributeValue(elmnt, Pago.class, "getMonto"));
            setNomBancoOrdExt((String) XmlUtils.getAttributeValue(elmnt, Pago.class, "getNomBancoOrdExt"));
            setNumOperacion((String) XmlUtils.getAttributeValue(elmnt, Pago.class, "getNumOperacion"));
            setRfcEmisorCtaBen((String) XmlUtils.getAttributeValue(elmnt, Pago.class, "getRfcEmisorCtaBen"));
            setRfcEmisorCtaOrd((String) XmlUtils.getAttributeValue(elmnt, Pago.class, "getRfcEmisorCtaOrd"));
            setSelloPago((String) XmlUtils.getAttributeValue(elmnt, Pago.class, "getSelloPago"));
            setTipoCadPago(new CatalogoData((String) XmlUtils.getAttributeValue(elmnt, Pago.class, "getTipoCadPago"), (String) XmlUtils.getAttributeValue(elmnt, Pago.class,
                    "getTipoCadPago")));
            // Read as Double and narrowed to Float, which keeps about seven significant digits, so
            // 20.123456789 becomes about 20.123457. A missing value stays null.
            Double tc = (Double) XmlUtils.getAttributeValue(elmnt, Pago.class, "getTipoCambioP");
            setTipoCambioP(tc != null ? tc.floatValue() : null);
            List<DoctoRelacionado> arr = null;
            // Only children in the pago10 namespace are matched. When there are none, an empty
            // list is stored.
            Iterator<Element> it = elmnt.getChildren("DoctoRelacionado", nspag).iterator();
            if (it != null) {
                arr = new ArrayList<DoctoRelacionado>();
                while (it.hasNext()) {
                    DoctoRelacionadoData rd = new DoctoRelacionadoData();
                    // An exception here propagates after the attributes above were already
                    // overwritten, leaving this object partly updated.
                    rd.setInstance(it.next());
                    arr.add(rd);
                }
            }
            setDoctoRelacionado(arr);
            List<Impuestos> arri = null;
            Iterator<Element> iti = elmnt.getChildren("Impuestos", nspag).iterator();
            if (iti != null) {
                arri = new ArrayList<Impuestos>();
                while (iti.hasNext()) {
                    ImpuestosData impuesto = new ImpuestosData();
                    impuesto.setInstance(iti.next());
                    arri.add(impuesto);
                }
            }
            setImpuestos(arri);
        } else {
            setCadPago(null);
            setCertPago(null);
            setCtaBeneficiario(null);
            setCtaOrdenante(null);
            setFechaPago(null);
            setFormaDePagoP(null);
            setMonedaP(null);
            setMonto(null);
            setNomBancoOrdExt(null);
            setNumOperacion(null);
            setRfcEmisorCtaBen(null);
            setRfcEmisorCtaOrd(null);
            setSelloPago(null);
            setTipoCadPago(null);
            setTipoCambioP(null);
            setDoctoRelacionado(null);
            setImpuestos(null);
        }
    }

    public Element getComplementoDom(Comprobante c, Element elmnt) throws Exception {
        return getDom(elmnt);
    }

    /**
     * Serializes with the default XMLOutputter format, without indentation.
     */
    public String getComplementoStr(Comprobante c, Element elmnt) throws Exception {
        return new XMLOutputter().outputString(getComplementoDom(c, elmnt));
    }

    /**
     * Returns this same object after overwriting its state, not a new instance, so calling it on a
     * shared object changes that object.
     */
    public ComplementoFe getInstance(Element elmnt) throws Exception {
        setInstance(elmnt);
        return this;
    }

    public String getSchemaLocation() {
        return schemaLocation;
    }

    public Namespace getNamespace() {
        return nspag;
    }

    public String getName() {
        return "Complemento de pago 1.0";
    }

	/**
	 * Fixed at 1.0, the same value PagosData requires when reading.
	 */
	public String getVersion() {
		return "1.0";
	}

	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
