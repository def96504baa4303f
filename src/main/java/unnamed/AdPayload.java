package unnamed;

/**
 * What an ad sends with a request event; listeners receive it as it is.
 */
public class AdPayload {
}
