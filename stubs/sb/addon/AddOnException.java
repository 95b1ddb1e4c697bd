// Stand-in for the host program's add-on API: the exception an add-on throws to the host.
package sb.addon;

public class AddOnException extends Exception {
}
