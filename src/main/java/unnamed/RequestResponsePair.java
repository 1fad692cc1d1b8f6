/*
 * Pairs a request part with its matching response part, each read through a getter.
 */
package unnamed;

public interface RequestResponsePair {

    RequestPart getRequest();

    ResponsePart getResponse();
}
