package unnamed;

/**
 * Told by ConnectTask whether the connection was made.
 */
public interface ConnectionListener {
   void onConnected();

   void onFailed();
}
