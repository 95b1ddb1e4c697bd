package fe.sat.v33;

/**
 * The CFDI 3.3 that the host hands to a complement when it writes it. No member of it is read here.
 */
public interface Comprobante {
}
