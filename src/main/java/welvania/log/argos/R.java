package welvania.log.argos;

public final class R
{
	private R() { }

}
