/*
 * Stand-in for libaudio, which can't be had. com.lannelor.ikarateam.utils.Utils loads it, but no
 * Java native method needs it: it is an empty library that only has to load.
 */
