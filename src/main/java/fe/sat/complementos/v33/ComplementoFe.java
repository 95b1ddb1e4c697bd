package fe.sat.complementos.v33;

import fe.sat.v33.Comprobante;

import org.jdom.Element;
import org.jdom.Namespace;

/**
 * The host's handle on a CFDI 3.3 complement: it reads the complement's element with getInstance
 * and writes it back with getComplementoDom or getComplementoStr.
 */
public interface ComplementoFe {

    Element getComplementoDom(Comprobante c, Element elmnt) throws Exception;

    String getComplementoStr(Comprobante c, Element elmnt) throws Exception;

    ComplementoFe getInstance(Element elmnt) throws Exception;

    String getSchemaLocation();

    Namespace getNamespace();

    String getName();
}
