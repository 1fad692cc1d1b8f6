package unnamed;

/** One item a carousel holder shows. */
public class CarouselItem {
}
