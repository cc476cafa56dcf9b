create table CalendarData (
	calendarDataId BIGINT primary key,
	groupId BIGINT,
	companyId BIGINT,
	userId BIGINT,
	userName VARCHAR(75),
	createDate TIMESTAMP,
	modifiedDate TIMESTAMP,
	calendarBookingId BIGINT
);
