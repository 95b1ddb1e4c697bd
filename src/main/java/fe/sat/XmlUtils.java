package fe.sat;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jdom.Element;

/**
 * Writes and reads CFDI attributes by the @RegistroSat rules of the getter that the caller names.
 */
public final class XmlUtils {

    private XmlUtils() {
    }

    private static RegistroSat getRegistro(Class<?> clase, String getter) throws NoSuchMethodException {
        return clase.getMethod(getter).getAnnotation(RegistroSat.class);
    }

    /**
     * Checks the value against the getter's rules and sets it as the attribute nombre. A null value
     * writes nothing, unless it is obligatorio.
     */
    public static void setValidAttributte(Element elmnt, Object valor, Class<?> clase, String getter) throws Exception {
        RegistroSat r = getRegistro(clase, getter);
        if (valor == null) {
            if (r.obligatorio()) {
                throw new Exception("El atributo " + r.nombre() + " es obligatorio");
            }
            return;
        }
        String texto;
        boolean valido;
        if (r.tipo() == 1) {
            valido = ((Number) valor).doubleValue() >= r.valorMin();
            texto = new DecimalFormat(r.formato(), DecimalFormatSymbols.getInstance(Locale.ROOT)).format(valor);
        } else if (r.tipo() == 2) {
            valido = true;
            texto = new SimpleDateFormat(r.formato()).format((Date) valor);
        } else {
            texto = valor.toString();
            valido = texto.length() >= r.min() && texto.length() <= r.max()
                    && (r.patron().isEmpty() || texto.matches(r.patron()));
        }
        if (!valido) {
            throw new Exception("Valor inválido para el atributo " + r.nombre() + ": " + valor);
        }
        elmnt.setAttribute(r.nombre(), texto);
    }

    /**
     * The attribute nombre as a String, a Double or a Date by the getter's tipo; null when absent.
     */
    public static Object getAttributeValue(Element elmnt, Class<?> clase, String getter) throws Exception {
        RegistroSat r = getRegistro(clase, getter);
        String texto = elmnt.getAttributeValue(r.nombre());
        if (texto == null) {
            return null;
        }
        if (r.tipo() == 1) {
            return Double.valueOf(texto);
        }
        if (r.tipo() == 2) {
            return new SimpleDateFormat(r.formato()).parse(texto);
        }
        return texto;
    }
}
