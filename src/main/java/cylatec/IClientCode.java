package cylatec;

/**
 * Code run only on the client, through Main.proxy.executeClientCode.
 */
public interface IClientCode {
	/**
	 * The server proxy ignores the code, so it runs only where the client proxy calls it.
	 */
	void execute();
}
