package tdkjavabinding.engine;

/**
 * Stand-in for the native engine's graphical service (drawing, sample images, picking). Made of
 * interfaces with default methods, one file per area: a new area is a new interface and one more
 * name in the implements list.
 */
public class TdkAbstractGraphicalService implements tdkjavabinding.graphical.Drawing, tdkjavabinding.graphical.Picking,
        tdkjavabinding.graphical.Images {
}
