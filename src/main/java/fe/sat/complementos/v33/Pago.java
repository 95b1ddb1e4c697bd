package fe.sat.complementos.v33;

import fe.sat.NodoDom;
import fe.sat.RegistroSat;
import fe.sat.v33.Catalogo;
import fe.sat.v33.Impuestos;

import java.util.Date;
import java.util.List;

/**
 * Complemento pago
 *
 */
public interface Pago extends NodoDom {

    /**
     * Fecha y hora en la que se recibe el pago.
     *
     * @return fecha y hora en la que se recibe el pago.
     */
    @RegistroSat(nombre = "FechaPago", obligatorio = true, tipo = 2, formato = "yyyy-MM-dd'T'HH:mm:ss")
    public Date getFechaPago();

    /**
     * Expresa la clave de la forma en que se realiza el pago.
     *
     * @return clave de la forma en que se realiza el pago.
     */
    @RegistroSat(nombre = "FormaDePagoP", obligatorio = true, tipo = 0)
    public Catalogo getFormaDePagoP();

    /**
     * Expresa la clave de la moneda utilizada para realizar el pago.
     *
     * @return clave de la moneda utilizada para realizar el pago.
     */
    @RegistroSat(nombre = "MonedaP", obligatorio = true, tipo = 0)
    public Catalogo getMonedaP();

    /**
     * Especifica el tipo de cambio conforme con la moneda usada.
     *
     * @return tipo de cambio conforme con la moneda usada.
     */
    @RegistroSat(nombre = "TipoCambioP", obligatorio = false, valorMin = 0.000001, formato = "###0.000000",
            tipo = 1)
    public Float getTipoCambioP();

    /**
     * Importe del pago.
     *
     * @return importe del pago.
     */
    @RegistroSat(nombre = "Monto", obligatorio = true, valorMin = 0, formato = "###0.00####",
            tipo = 1)
    public Double getMonto();

    /**
     * Identifica la operación de pago, cheque, transferencia electrónica, etc.
     *
     * @return operación de pago, cheque, transferencia electrónica, etc.
     */
    @RegistroSat(nombre = "NumOperacion", obligatorio = false, min = 1, max = 100, tipo = 0,
            patron = "([A-Z]|[a-z]|[0-9]| |Ñ|ñ|!|\"|%|&|'|´|-|:|;|>|=|<|@|_|,|\\{|\\}|`|~|á|é|í|ó|ú|Á|É|Í|Ó|Ú|ü|Ü){1,100}")
    public String getNumOperacion();

    /**
     * Expresa el RFC de la entidad emisora de la cuenta de la cual se hizo la operación.
     *
     * @return RFC de la entidad emisora de la cuenta de la cual se hizo la operación.
     */
    @RegistroSat(nombre = "RfcEmisorCtaOrd", obligatorio = false, min = 12, max = 13,
            patron = "(XEXX010101000)|[A-Z&Ñ]{3}[0-9]{2}(0[1-9]|1[012])(0[1-9]|[12][0-9]|3[01])[A-Z0-9]{2}[0-9A]",
            tipo = 0)
    public String getRfcEmisorCtaOrd();

    /**
     * Expresa el nombre del banco ordenante de la operación.
     *
     * @return nombre del banco ordenante de la operación.
     */
    @RegistroSat(nombre = "NomBancoOrdExt", obligatorio = false, min = 1, max = 300, tipo = 0,
            patron = "([A-Z]|[a-z]|[0-9]| |Ñ|ñ|!|\"|%|&|'|´|-|:|;|>|=|<|@|_|,|\\{|\\}|`|~|á|é|í|ó|ú|Á|É|Í|Ó|Ú|ü|Ü){1,300}")
    public String getNomBancoOrdExt();

    /**
     * Expresa el número de cuenta con la cual se realizó el pago.
     *
     * @return número de cuenta con la cual se realizó el pago.
     */
    @RegistroSat(nombre = "CtaOrdenante", obligatorio = false, min = 10, max = 50, tipo = 0,
            patron = "[0-9]{10,11}|[0-9]{15,16}|[0-9]{18}|[A-Z0-9_]{10,50}")
    public String getCtaOrdenante();

    /**
     * Expresa el RFC de la entidad operadora (beneficiario) de la cuenta a la cual se hizo el pago.
     *
     * @return RFC de la entidad operadora (beneficiario) de la cuenta a la cual se hizo el pago.
     */
    @RegistroSat(nombre = "RfcEmisorCtaBen", obligatorio = false, min = 12, max = 12,
            patron = "[A-Z&Ñ]{3}[0-9]{2}(0[1-9]|1[012])(0[1-9]|[12][0-9]|3[01])[A-Z0-9]{2}[0-9A]",
            tipo = 0)
    public String getRfcEmisorCtaBen();

    /**
     * Expresa el número de cuenta del beneficiario a la cual se hizo el pago.
     *
     * @return número de cuenta del beneficiario a la cual se hizo el pago.
     */
    @RegistroSat(nombre = "CtaBeneficiario", obligatorio = false, min = 10, max = 50, tipo = 0,
            patron = "[0-9]{10,11}|[0-9]{15,16}|[0-9]{18}|[A-Z0-9_]{10,50}")
    public String getCtaBeneficiario();

    /**
     * Expresa la clave del tipo de cadena de pago generado por el sistema origen.
     *
     * @return clave del tipo de cadena de pago generado por el sistema origen.
     */
    @RegistroSat(nombre = "TipoCadPago", obligatorio = false, tipo = 0)
    public Catalogo getTipoCadPago();

    /**
     * Expresa el certificado utilizado para generar la cadena de pago a partir de los datos del pago registrado.
     *
     * @return certificado utilizado para generar la cadena de pago a partir de los datos del pago registrado.
     */
    @RegistroSat(nombre = "CertPago", obligatorio = false, tipo = 0)
    public String getCertPago();

    /**
     * Expresa la cadena original utilizada para generar el sello.
     *
     * @return cadena original utilizada para generar el sello.
     */
    @RegistroSat(nombre = "CadPago", obligatorio = false, min = 1, max = 8192, tipo = 0,
            patron = "([A-Z]|[a-z]|[0-9]| |Ñ|ñ|!|\"|%|&|'|´|-|:|;|>|=|<|@|_|,|\\{|\\}|`|~|á|é|í|ó|ú|Á|É|Í|Ó|Ú|ü|Ü){1,8192}")
    public String getCadPago();

    /**
     * Expresa el sello de la cadena de pago.
     *
     * @return sello de la cadena de pago.
     */
    @RegistroSat(nombre = "SelloPago", obligatorio = false, tipo = 0)
    public String getSelloPago();

    /**
     * Documentos relacionados con el pago recibido.
     *
     * @return documentos relacionados con el pago recibido.
     */
    @RegistroSat(nombre = "DoctoRelacionado", obligatorio = false)
    public List<DoctoRelacionado> getDoctoRelacionado();

    /**
     * Impuestos a nivel de pago.
     *
     * @return impuestos a nivel de pago.
     */
    @RegistroSat(nombre = "Impuestos", obligatorio = false)
    public List<Impuestos> getImpuestos();

    /**
     * Identificador.
     *
     * @return Identificador.
     */
    public Long getId();
}
