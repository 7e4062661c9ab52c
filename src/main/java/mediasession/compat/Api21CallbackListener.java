package mediasession.compat;

/**
 * What MediaControllerCallback listens with from API 21 on, through Api21CallbackAdapter.
 */
public interface Api21CallbackListener {
}
