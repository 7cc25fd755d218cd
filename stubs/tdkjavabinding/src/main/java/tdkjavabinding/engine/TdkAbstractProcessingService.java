package tdkjavabinding.engine;

/**
 * Stand-in for the native engine's processing service (bounding boxes, conversions, picking). Made
 * of interfaces with default methods, one file per area: a new area is a new interface and one more
 * name in the implements list.
 */
public class TdkAbstractProcessingService implements tdkjavabinding.processing.Conversion, tdkjavabinding.processing.Picking {
}
