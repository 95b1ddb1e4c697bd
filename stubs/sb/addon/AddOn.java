// Stand-in for the host program's add-on API: the contract that the host calls on an add-on.
package sb.addon;

public interface AddOn {

    String getVersion();

    String getDescription();

    void initAddOn(Object obj) throws AddOnException;

    void doAddOn(Object obj) throws AddOnException;

    void doOnClose(Object obj) throws AddOnException;
}
