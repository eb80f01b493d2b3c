package cylatec.planets;

import cylatec.planets.milkyway.MilkyWay;

/**
 * A destination on the ship's map: its name and the dimension the ship flies to.
 */
public class Planet
{
	public final String name;
	public final int dimension;

	public Planet(String name, int dimension)
	{
		this.name = name;
		this.dimension = dimension;
		// Making a Planet adds it to the map, so making the same one twice lists it twice.
		MilkyWay.addPlanet(this);
	}
}
